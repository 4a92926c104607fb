#!/usr/bin/env python3
"""Stand-in for the app's remote server (api.example), not that server itself.

Serves on 127.0.0.1 port 80, where stubs/hosts points api.example:
- POST /st.php (scores) and /tt.php (records): appends the form it received, as one JSON line
  {"path": ..., "form": {...}}, to stubs/received.log, and answers {"msg": "ok"}.
- GET /tips.php: answers {"msg": tip}, the tip of the current ISO week from stubs/tips.txt
  (one tip a line, taken in turn week by week).
Run it as root: python3 stubs/remote_server.py
"""
import datetime
import json
import os
import urllib.parse
from http.server import BaseHTTPRequestHandler, HTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
RECEIVED = os.path.join(HERE, "received.log")
TIPS = os.path.join(HERE, "tips.txt")


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path not in ("/st.php", "/tt.php"):
            return self.answer(404, "not found")
        body = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode("utf-8")
        form = dict(urllib.parse.parse_qsl(body, keep_blank_values=True))
        with open(RECEIVED, "a", encoding="utf-8") as received:
            received.write(json.dumps({"path": self.path, "form": form}, ensure_ascii=False) + "\n")
        self.answer(200, "ok")

    def do_GET(self):
        if self.path != "/tips.php":
            return self.answer(404, "not found")
        with open(TIPS, encoding="utf-8") as tips_file:
            tips = [line.strip() for line in tips_file if line.strip() and not line.startswith("#")]
        self.answer(200, tips[datetime.date.today().isocalendar()[1] % len(tips)])

    def answer(self, status, msg):
        data = json.dumps({"msg": msg}, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    HTTPServer(("127.0.0.1", 80), Handler).serve_forever()
