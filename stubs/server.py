# Stand-in for the collection server that the app's ApiInterface (com.sylavan.Network) calls, which cannot be had here.
import argparse, email.message, json, math, mimetypes, os, re, tempfile
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

KINDS = ["Profile Image", "Signature", "PAN Card", "Aadhar Card", "Aadhar Card Back", "Voter ID", "Bank Passbook Font Page"]
HERE = os.path.dirname(os.path.abspath(__file__))


def ok(data=None, msg=None):
    return {k: v for k, v in (("Error_Code", "0"), ("Data", data), ("Msg", msg)) if v is not None}


def err(msg):
    return {"Error_Code": "1", "Msg": msg}


class State:
    def __init__(self, path, store):
        d = json.load(open(path))
        self.agents = {a["UserID"]: a for a in d["Agents"]}
        self.members = {m["MemberNo"]: m for m in d["Members"]}
        self.accounts = {a["AccountNo"]: a for a in d["Accounts"]}
        self.loans = {l["LoanId"]: l for l in d["Loans"]}
        self.docs = {}
        for doc in d["Documents"]:
            self.docs.setdefault(doc["MemberNo"], {})[doc["DocName"]] = doc["docPath"]
        self.txns, self.store = [], store
        self.docdirs = [store, os.path.join(os.path.dirname(os.path.abspath(path)), "docs")]

    def account_list(self, q):
        u = q.get("UserID", "")
        if u not in self.agents:
            return err("Unknown agent '%s'" % u)
        return ok([{k: a[k] for k in ("AccountNo", "AccountHolderName", "PhNo")} for a in self.accounts.values() if a["AgentID"] == u])

    def fund_transfer(self, b):
        acc = self.accounts.get(b.get("AccountNo"))
        if not acc or acc["AgentID"] != b.get("GlobalUserID"):
            return err("Account %s not found for this agent" % b.get("AccountNo"))
        try:
            amt = float(b.get("Amount"))
        except (TypeError, ValueError):
            amt = 0
        if not (amt > 0 and math.isfinite(amt)):
            return err("Invalid amount '%s'" % b.get("Amount"))
        kind = str(b.get("PaymentType", "")).lower()
        if kind == "withdrawal":
            if amt > acc["Balance"]:
                return err("Insufficient balance in %s (balance %.2f)" % (acc["AccountNo"], acc["Balance"]))
            acc["Balance"], verb = round(acc["Balance"] - amt, 2), "withdrawn from"
        elif kind == "deposit":
            acc["Balance"], verb = round(acc["Balance"] + amt, 2), "deposited to"
        else:
            return err("Unknown PaymentType '%s'" % b.get("PaymentType"))
        tid = "TXN%04d" % (len(self.txns) + 1)
        self.txns.append(dict(b, TransactionID=tid, Amount=amt))
        return ok(tid, "Amount %.2f %s %s. Balance %.2f" % (amt, verb, acc["AccountNo"], acc["Balance"]))

    def loan_names(self, q):
        u, t = q.get("UserID", ""), q.get("LoanType", "")
        if u not in self.agents:
            return err("Unknown agent '%s'" % u)
        return ok([{"ApplicantLoan": "%s - %s" % (l["ApplicantName"], l["LoanId"])}
                   for l in self.loans.values() if l["AgentID"] == u and l["LoanType"] == t])

    def ledger(self, q):
        l = self.loans.get(q.get("LoanId", ""))
        if not l or l["LoanType"] != q.get("LoanType"):
            return err("No %s loan '%s'" % (q.get("LoanType", ""), q.get("LoanId", "")))
        amount, term = l["LoanAmount"], l["Term"]
        interest = round(amount * l["ROI"] / 100 * term / (52 if l["Mode"] == "Weekly" else 12), 2)
        head = {"LoanName": l["LoanName"], "LoanAmount": amount, "LoanInterest": interest, "MemberID": l["MemberID"],
                "EMI": round((amount + interest) / term, 2), "Mode": l["Mode"], "ApplicantName": l["ApplicantName"],
                "ROI": l["ROI"], "Term": term}
        rows, due = [], amount + interest
        for i, p in enumerate(l["Installments"], 1):
            principal = round(p["PayAmount"] * amount / (amount + interest), 2)
            due -= p["PayAmount"]
            rows.append(dict(head, PayNo=str(i), PayDate=p["PayDate"], PayAmount=p["PayAmount"], LoanID=l["LoanId"],
                             Principal=principal, Interest=round(p["PayAmount"] - principal, 2),
                             DueDate=p.get("DueDate"), Balance=round(due, 2)))
        return ok(rows)

    def members_of(self, q):
        u = q.get("UserID", "")
        if u not in self.agents:
            return err("Unknown agent '%s'" % u)
        return ok([{"MemberNo": m["MemberNo"], "MemberName": m["MemberName"]} for m in self.members.values() if m["AgentID"] == u])

    def member_doc(self, q):
        m = q.get("MemberCode", "")
        if m not in self.members:
            return err("Unknown member '%s'" % m)
        return ok([{"DocName": k, "IsUpload": "Uploaded", "docPath": p} for k, p in self.docs.get(m, {}).items()])

    def kyc_insert(self, ctype, body):
        ct = email.message.Message()
        ct["Content-Type"] = ctype
        boundary, fields, file = ct.get_boundary(), {}, None
        if not ct.get_content_type() == "multipart/form-data" or not boundary:
            return err("Expected multipart/form-data")
        for part in body.split(b"--" + boundary.encode())[1:-1]:
            head, _, data = part[2:-2].partition(b"\r\n\r\n")
            h = email.message_from_bytes(head + b"\r\n\r\n")
            name, fname = h.get_param("name", header="content-disposition"), h.get_filename()
            if fname is not None:
                file = (fname, data) if name == "File" else file
            elif name:
                fields[name] = data.decode("utf-8").strip()
        m, kind = fields.get("MemberCode", ""), fields.get("UploadFor", "")
        if m not in self.members:
            return err("Unknown member '%s'" % m)
        if kind not in KINDS:
            return err("Unknown UploadFor '%s'" % kind)
        if not file or not file[1]:
            return err("Missing file part 'File'")
        ext = re.sub(r"[^a-z0-9]", "", os.path.splitext(file[0])[1].lower()) or "jpg"
        rel = "%s/%s.%s" % (m, kind.replace(" ", "_"), ext)
        os.makedirs(os.path.join(self.store, m), exist_ok=True)
        old = self.docs.setdefault(m, {}).get(kind)
        if old and old != rel and os.path.exists(os.path.join(self.store, old)):
            os.remove(os.path.join(self.store, old))
        with open(os.path.join(self.store, rel), "wb") as f:
            f.write(file[1])
        self.docs[m][kind] = rel
        return ok(msg="%s uploaded for %s" % (kind, m))

    def image(self, rel):
        if rel in {p for d in self.docs.values() for p in d.values()}:
            for d in self.docdirs:
                if os.path.isfile(os.path.join(d, rel)):
                    return os.path.join(d, rel)


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, body, ctype="application/json"):
        if isinstance(body, dict):
            body = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlsplit(self.path)
        q = {k: v[0].strip() for k, v in parse_qs(url.query).items()}
        s, path = self.server.state, url.path.strip("/")
        routes = {"api/AccountList": s.account_list, "api/LoanNameList": s.loan_names, "api/LoanAccountLedger": s.ledger,
                  "api/AgentMemberDetailsList": s.members_of, "api/MemberDoc": s.member_doc}
        if path in routes:
            return self.reply(200, routes[path](q))
        f = path.startswith("images/") and s.image(unquote(path[7:]))
        if f:
            return self.reply(200, open(f, "rb").read(), mimetypes.guess_type(f)[0] or "application/octet-stream")
        self.reply(404, err("Not found: " + url.path))

    def do_POST(self):
        s, path = self.server.state, urlsplit(self.path).path.strip("/")
        body = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        if path == "api/FundTransfer":
            try:
                b = json.loads(body)
            except ValueError:
                b = None
            return self.reply(200, s.fund_transfer(b) if isinstance(b, dict) else err("Invalid JSON body"))
        if path == "api/MemberKycInsert":
            return self.reply(200, s.kyc_insert(self.headers.get("Content-Type", ""), body))
        self.reply(404, err("Not found: /" + path))


if __name__ == "__main__":
    ap = argparse.ArgumentParser()
    ap.add_argument("--port", type=int, default=8765)
    ap.add_argument("--data", default=os.path.join(HERE, "data.json"))
    ap.add_argument("--store")
    a = ap.parse_args()
    srv = HTTPServer(("127.0.0.1", a.port), Handler)
    srv.state = State(a.data, a.store or tempfile.mkdtemp(prefix="collection-store-"))
    print("listening on http://127.0.0.1:%d/" % srv.server_address[1], flush=True)
    srv.serve_forever()
